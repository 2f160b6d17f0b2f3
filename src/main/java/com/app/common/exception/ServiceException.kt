package com.app.common.exception

/**
 * A result the server answered with a failing code (HttpResult.isOk() is false). code is the
 * result's errno and msg its errmsg, so the error listener can react to the code and show the
 * message.
 */
class ServiceException(val code: Int, val msg: String?) : RuntimeException(msg)
