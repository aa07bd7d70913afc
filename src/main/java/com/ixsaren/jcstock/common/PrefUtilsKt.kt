/*
 * Stores typed settings in MMKV, by default in the instance with ID "config", and offers string
 * reads and writes that pass through AesCrypto hex encryption with a fixed key. Constructing the
 * class imports old SharedPreferences data of the same name into MMKV. The companion's accessors
 * do not trigger that migration, so an instance must be created before migrated values can be
 * relied on.
 */
package com.ixsaren.jcstock.common

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class PrefUtilsKt(context: Context) {
    enum class DataType {
        BOOLEAN, INT, FLOAT, DOUBLE, LONG, STRING
    }
    companion object PrefAccessor {
        private const val KEY = "Zunjiazichan"
        private const val PREF_NAME = "config"

        private fun openMmkv(name:String? = null):MMKV{
            return if (name == null) {
                MMKV.mmkvWithID(PREF_NAME)
            }else{
                MMKV.mmkvWithID(name)
            }
        }

        // name 为 null 时读取默认实例
        private fun <T> readValue(
            key: String,
            defaultValue: T,
            type: DataType,
            name:String? = null
        ): T {
            val mmkv = openMmkv(name)
            // A missing key returns defaultValue. A present key is decoded by the requested type,
            // and the unchecked cast assumes the caller's T matches that type.
            return if (mmkv.containsKey(key)) {
                when (type) {
                    DataType.BOOLEAN -> mmkv.decodeBool(key) as T
                    DataType.INT -> mmkv.decodeInt(key) as T
                    DataType.FLOAT -> mmkv.decodeFloat(key) as T
                    DataType.DOUBLE -> mmkv.decodeDouble(key) as T
                    DataType.LONG -> mmkv.decodeLong(key) as T
                    DataType.STRING -> mmkv.decodeString(key) as T
                }
            } else defaultValue
        }

        fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
            // key.toString() turns a null key into the text "null" rather than failing.
            return readValue(key.toString(), defaultValue, DataType.BOOLEAN)
        }
        fun getDecryptedString(key: String?, defaultValue: String? = ""): String {
            var data = ""
            val encrypted = getString(key, defaultValue ?: "")
            try {
                // If decryption throws, the exception is printed and an empty string is returned,
                // not the default.
                data = AesCrypto.decryptHex(encrypted, KEY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }

        /**
         * Only this reader takes a preference name. Every writer targets the default instance.
         */
        fun getInt(prefName:String?,key: String?, defaultValue: Int): Int {
            return readValue(key.toString(), defaultValue, DataType.INT, prefName)
        }

        fun getLong(key: String?, defaultValue: Long): Long {
            return readValue(key.toString(), defaultValue, DataType.LONG)
        }

        fun getString(key: String?, defaultValue: String): String {
            return readValue(key.toString(), defaultValue, DataType.STRING)
        }

        fun putBoolean(key: String?, value: Boolean) {
            openMmkv().encode(key, value)
        }

        fun putEncryptedString(key: String?, value: String?) {
            try {
                // If encryption throws, nothing is written and any earlier stored value stays.
                putString(key, AesCrypto.encryptHex(value, KEY) ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun putInt(key: String?, value: Int) {
            openMmkv().encode(key, value)
        }

        fun putLong(key: String?, value: Long) {
            openMmkv().encode(key, value)
        }

        fun putString(key: String?, value: String) {
            openMmkv().encode(key, value)
        }
    }
    init {
        val mmkv = MMKV.mmkvWithID(PREF_NAME)
        // The flag lives in the same MMKV instance, so repeated constructions import only once.
        if (!mmkv.containsKey("flag")) //首次使用时从SharedPreferences迁移
        {
            val sp: SharedPreferences = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
            mmkv.importFromSharedPreferences(sp) //导入旧数据到MMKV
            sp.edit().clear().commit() //SP清障
            mmkv.encode("flag", true) //标记已迁移
        }
    }
}
