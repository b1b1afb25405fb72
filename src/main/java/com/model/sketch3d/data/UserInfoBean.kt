package com.model.sketch3d.data

/**
 * The user the server returns from Login, UserInfo and EditUserInfo (and lists in MemberPayList).
 * keyGuid is stored under "KeyGuid"; vipEndTime is "yyyy-MM-dd HH:mm:ss"; sex is 0 secret,
 * 1 male, 2 female.
 */
data class UserInfoBean(
    val id: String,
    val account: String?,
    var phone: String?,
    var nickName: String?,
    var realName: String?,
    var avatar: String?,
    var sex: Int,
    val vipType: String?,
    val vipEndTime: String?,
    val accountType: Int,
    val keyGuid: String?
)
