/*
 * Holds a featured entry and its optional article, with computed shortcuts that read article
 * fields without callers checking for null.
 */
package com.melnorel.dxrepository.data.model

data class FeaturedContent(
    val id: String? = null,
    val issueDate: String? = null,
    val stickTime: String? = null,
    val h5Url: String? = null,
    val article: Article? = null
) {

    /**
     * Null when there is no article, no cover list, or an empty list; otherwise the first cover.
     */
    val firstCover: String?
        get() = article?.coverList?.takeIf { it.isNotEmpty() }?.get(0)

    val articleTitle: String?
        get() = article?.title

    val articleIntroduce: String?
        get() = article?.introduce

    data class Article(
        val id: String? = null,
        val title: String? = null,
        val introduce: String? = null,
        val url: String? = null,
        val coverList: List<String>? = null
    )

}
