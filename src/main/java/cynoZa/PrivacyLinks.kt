package cynoZa

import me.venus.WeApplicationContext

/**
 * The web pages of the app's terms, on the app's web server (the API server's address, a setting):
 * the user agreement, the privacy policy and the privacy guide.
 */
object PrivacyLinks {

    private fun page(name: String): String {
        val base = WeApplicationContext.getInstance()?.baseUrl ?: ""
        return base.trimEnd('/') + "/h5/" + name + ".html"
    }

    fun getUserAgreementUrl(): String = page("userAgreement")

    fun getPrivacyPolicyUrl(): String = page("privacyPolicy")

    fun getPrivacyGuideUrl(): String = page("privacyGuide")

    fun getRechargeProtocolUrl(): String = page("rechargeProtocol")

    /** The questions of the return survey (ReBackSurveyHelper.openReBackQA). */
    fun reBackQaUrl(): String = page("reBackQa")

    /** The same pages under the name the screens call them by. */
    object WebUrlKeys {
        @JvmStatic
        fun getUserAgreementUrl(): String = PrivacyLinks.getUserAgreementUrl()

        @JvmStatic
        fun getPrivacyPolicyUrl(): String = PrivacyLinks.getPrivacyPolicyUrl()

        @JvmStatic
        fun getRechargeProtocolUrl(): String = PrivacyLinks.getRechargeProtocolUrl()

        /** The help and feedback page. */
        @JvmStatic
        fun getHelpUrl(): String = appconfig.UrlConfig.getHelpUrl()

        /** The PK qualifying rules, as male and as female users see them. */
        @JvmStatic
        fun maleRuleUrl(): String = page("pkQualifyingRuleMale")

        @JvmStatic
        fun femaleRuleUrl(): String = page("pkQualifyingRuleFemale")

        /** The rules of ordering songs and auditions from a room's singers. */
        @JvmStatic
        fun getRuleUrl(): String = page("singerRule")

        /** The rules of the room naming points (the alternate one for users on the alternate address). */
        @JvmStatic
        fun ruleUrl(): String = page("roomNamingRule")

        @JvmStatic
        fun alternateRuleUrl(): String = page("roomNamingRuleAlternate")

        /** Unfreezing a frozen great star (the debug build's page on the test server's address). */
        @JvmStatic
        fun unfreezeUrl(): String = page("greatStarUnfreeze")

        @JvmStatic
        fun debugUnfreezeUrl(): String = page("greatStarUnfreezeDebug")

        /** The noble rules, and the noble notice (an alternate one when the app's switch says so). */
        @JvmStatic
        fun getNobleRuleUrl(): String = page("nobleRule")

        @JvmStatic
        fun getNoticeUrl(): String = page("nobleNotice")

        @JvmStatic
        fun getAlternateNoticeUrl(): String = page("nobleNoticeAlternate")

        /** The membership's continuous subscription agreement. */
        @JvmStatic
        fun getVipProtocolUrl(): String = page("vipProtocol")
    }
}
