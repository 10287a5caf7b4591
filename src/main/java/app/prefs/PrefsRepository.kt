/*
 * Stores a handful of boolean flags in one Preferences DataStore and exposes each one as a Flow
 * along with a suspend writer. Each observer maps every emission of the store's data to a single
 * key and substitutes a default when that key is absent. Each writer edits the same key inside a
 * transactional edit. Each observer and writer pair shares a key string literal, so both sides
 * must change together.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrefsRepository(
    private val context: Context
) : ToggleStore {

    /**
     * The delegate fixes the store's file name; it is reached only through the context property.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "douxiang")

    override fun observeFlag(): Flow<Boolean> {
        // A missing key reads as true, so a fresh install counts as first launch until
        // reset writes false.
        return context.dataStore.data.map { it[booleanPreferencesKey("first_launch")] ?: true }
    }

    override fun observeMode(): Flow<Boolean> {
        // A missing key reads as true, so this stays open until setOpen(false) is stored.
        return context.dataStore.data.map { it[booleanPreferencesKey("open_nft_detail_declare")] ?: true }
    }

    override suspend fun reset() {
        // Storing false, rather than removing the key, makes observeFlag emit false from then on.
        context.dataStore.edit { it[booleanPreferencesKey("first_launch")] = false }
    }

    override suspend fun setOpen(isOpen: Boolean) {
        context.dataStore.edit { it[booleanPreferencesKey("open_nft_detail_declare")] = isOpen }
    }

    /***************************************** 灵感魔盒相关 ################################*/

    override fun observeStatus(): Flow<Boolean> {
        // A missing key reads as false; nothing here ever writes false back.
        return context.dataStore.data.map { it[booleanPreferencesKey("show_box_product_guide")] ?: false }
    }

    override suspend fun markBoxGuideShown() {
        context.dataStore.edit { it[booleanPreferencesKey("show_box_product_guide")] = true }
    }

    override fun observeState(): Flow<Boolean> {
        return context.dataStore.data.map { it[booleanPreferencesKey("agree_box_agreement")] ?: false }
    }

    override suspend fun markBoxAgreementAgreed() {
        context.dataStore.edit { it[booleanPreferencesKey("agree_box_agreement")] = true }
    }

    /***************************************** 开关 ################################*/

    override fun observeActive(): Flow<Boolean> {
        // Reads as enabled until setEnabled(false) is stored.
        return context.dataStore.data.map { it[booleanPreferencesKey("open_recommend_sw")] ?: true }
    }

    override suspend fun setEnabled(isOpen: Boolean) {
        context.dataStore.edit { it[booleanPreferencesKey("open_recommend_sw")] = isOpen }
    }
}
