package me.gardavo.venus.module.guild.presenter

import com.alibaba.fastjson.TypeReference
import me.gardavo.venus.base.model.guild.GuildCondition
import me.gardavo.venus.base.model.guild.GuildConditionInfo
import me.gardavo.venus.base.model.guild.GuildInfo

/** The user's guild in a "has.guild" answer. */
class GuildInfoTypeRef : TypeReference<GuildInfo?>()

/** The guild rank list of a "has.guild" answer; mutable, the user's guild is put first. */
class GuildRankListTypeRef : TypeReference<ArrayList<GuildInfo?>?>()

/** The conditions of a "has.qualification" answer. */
class ConditionListTypeRef : TypeReference<List<GuildCondition>?>()

/** The info list of a "has.qualification" answer. */
class InfoListTypeRef : TypeReference<List<GuildConditionInfo>?>()
