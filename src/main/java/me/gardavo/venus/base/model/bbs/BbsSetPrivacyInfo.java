/*
 * Pairs a post's privacy with its comment privacy, matching BbsNewInfo's privacy and
 * commentPrivacy fields.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsSetPrivacyInfo implements Serializable {
    public BbsNewPrivacy bbsPrivacy;
    public BbsNewPrivacy commentPrivacy;
    public BbsNewPrivacy getBbsPrivacy() { return bbsPrivacy; }
    public BbsNewPrivacy getCommentPrivacy() { return commentPrivacy; }
}
