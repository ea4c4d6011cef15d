/*
 * Two stubs on a nullable SupportSQLiteDatabase: isTransactionActive always reports false, and
 * execSqlUnsupported always throws UnsupportedOperationException.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

public fun SupportSQLiteDatabase?.isTransactionActive(): Boolean {
  return false
}

public fun SupportSQLiteDatabase?.execSqlUnsupported(sql: String, @SuppressLint("ArrayReturn")
bindArgs: Array<Any?>?): Unit {
  throw UnsupportedOperationException()
}
