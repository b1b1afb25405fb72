package com.model.sketch3d.ext

import errors.RequestError

/**
 * The text to show for a failed request: the server's error text for a refused request, else the
 * exception's own message.
 */
val Throwable.msg: String
    get() = message ?: toString()

/**
 * The envelope's code of a refused request (400 for an invalid login), or -1 for any other failure.
 */
val Throwable.code: Int
    get() = (this as? RequestError)?.errorCode?.toIntOrNull() ?: -1

/** [msg] in the call form most screens use. */
@JvmName("msgOf")
fun Throwable.getMsg(): String = msg

/** [msg] in the call form the search list uses. */
@JvmName("msgOfError")
fun getMsg(e: Throwable): String = e.msg

/** [code] in the call form the model screen uses. */
@JvmName("codeOf")
fun Throwable.getCode(): Int = code
