// Stand-in for Realm (io.realm): its Java library only loads Android's native code, so this keeps
// the objects in one in-memory store per process and filters them by reflection on their fields.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import org.json.JSONArray
import java.io.InputStream
import java.lang.reflect.Field

abstract class RealmObject

class RealmList<E> : ArrayList<E>()

class RealmResults<E> internal constructor(private val items: List<E>) : AbstractList<E>() {
    override val size get() = items.size
    override fun get(index: Int) = items[index]
}

class RealmQuery<E> internal constructor(private val clazz: Class<E>, private val rows: List<Any>) {
    private val conditions = ArrayList<(Any) -> Boolean>()

    fun equalTo(fieldName: String, value: Int?) = condition(fieldName, value)
    fun equalTo(fieldName: String, value: String?) = condition(fieldName, value)

    private fun condition(fieldName: String, value: Any?): RealmQuery<E> {
        val field = fieldOf(clazz, fieldName)
        conditions.add { field.get(it) == value }
        return this
    }

    fun findAll() = RealmResults(rows.filter { row -> conditions.all { it(row) } }.map { clazz.cast(it) })
    fun findFirst(): E? = rows.firstOrNull { row -> conditions.all { it(row) } }?.let { clazz.cast(it) }
}

class Realm private constructor() {
    fun interface Transaction {
        fun execute(realm: Realm)
    }

    /**
     * A snapshot taken now, while Realm's results stay live and follow later writes.
     */
    fun <E : RealmObject> where(clazz: Class<E>) =
        RealmQuery(clazz, store[clazz]?.values?.toList() ?: emptyList())

    /**
     * A throw here keeps the changes already made, while Realm cancels the whole transaction.
     */
    fun executeTransaction(transaction: Transaction) = transaction.execute(this)

    // Each JSON object becomes a new instance; one with the same primary key replaces the stored one.
    fun <E : RealmObject> createOrUpdateAllFromJson(clazz: Class<E>, inputStream: InputStream) {
        val array = JSONArray(inputStream.bufferedReader().use { it.readText() })
        val key = allFields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
        key?.isAccessible = true
        val rows = store.getOrPut(clazz) { LinkedHashMap() }
        for (i in 0 until array.length()) {
            val json = array.getJSONObject(i)
            val obj = clazz.getDeclaredConstructor().newInstance()
            for (name in json.keys()) {
                val field = fieldOf(clazz, name)
                field.set(obj, when (field.type) {
                    Int::class.javaPrimitiveType -> json.getInt(name)
                    Long::class.javaPrimitiveType -> json.getLong(name)
                    Float::class.javaPrimitiveType -> json.getDouble(name).toFloat()
                    Double::class.javaPrimitiveType -> json.getDouble(name)
                    Boolean::class.javaPrimitiveType -> json.getBoolean(name)
                    else -> json.getString(name)
                })
            }
            // Without a @PrimaryKey, each object is keyed by itself and never replaced; Realm
            // rejects createOrUpdate for such a class.
            rows[key?.get(obj) ?: obj] = obj
        }
    }

    // The store lives as long as the process, so closing has nothing to release.
    fun close() {}

    companion object {
        private val store = HashMap<Class<*>, LinkedHashMap<Any, Any>>()
        private var initialized = false

        @JvmStatic
        fun init(context: Context) {
            initialized = true
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            check(initialized) { "Call `Realm.init(Context)` before calling this method." }
            return Realm()
        }
    }
}

private fun allFields(clazz: Class<*>): List<Field> =
    generateSequence(clazz) { it.superclass }.flatMap { it.declaredFields.asSequence() }.toList()

private fun fieldOf(clazz: Class<*>, name: String): Field =
    (allFields(clazz).firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("No field '$name' in ${clazz.simpleName}")).apply { isAccessible = true }
