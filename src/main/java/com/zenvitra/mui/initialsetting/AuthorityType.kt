package com.zenvitra.mui.initialsetting

/**
 * The authorities the init process can ask for, by the template's app_func_code.
 */
enum class AuthorityType(val functionCode: String) {
    NOTIFICATION("AUTH_05"),
    LOCATION("AUTH_03"),
    BLUETOOTH("AUTH_01"),
    NFC("AUTH_12")
}
