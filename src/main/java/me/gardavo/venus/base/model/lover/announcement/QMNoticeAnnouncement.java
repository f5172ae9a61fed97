package me.gardavo.venus.base.model.lover.announcement;

import java.io.Serializable;

public class QMNoticeAnnouncement implements Serializable {
}
