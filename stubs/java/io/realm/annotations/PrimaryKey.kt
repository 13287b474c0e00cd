// Stand-in for Realm (io.realm.annotations.PrimaryKey): marks the field whose value keys a stored object.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
