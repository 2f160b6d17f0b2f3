package com.app.bttleroyale.fragment

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken capturing List<RoleInfo.Path> for deserializing path lists.
 */
class RolePathListTypeToken : TypeToken<List<RoleInfo.Path>>() {
}
