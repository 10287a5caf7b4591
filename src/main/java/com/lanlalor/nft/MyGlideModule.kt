/*
 * An empty AppGlideModule whose @GlideModule annotation lets Glide's annotation processor find the
 * app's configuration.
 */
package com.lanlalor.nft

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
