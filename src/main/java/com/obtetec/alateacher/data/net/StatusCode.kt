package com.obtetec.alateacher.data.net

/**
 * HTTP status codes compared with Retrofit's response.code().
 */
enum class StatusCode(val code: Int) {

    OK(200), Unauthorized(401);

}
