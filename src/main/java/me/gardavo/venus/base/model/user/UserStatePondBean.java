package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserStatePondBean implements Serializable {
}
