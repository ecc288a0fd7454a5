/*
 * Pairs each session kind with its integer code: Guest 1, LoginUser 2.
 */
package com.obtetec.alateacher.data.repository

enum class SessionType(val type: Int) {

    Guest(1), LoginUser(2);


}
