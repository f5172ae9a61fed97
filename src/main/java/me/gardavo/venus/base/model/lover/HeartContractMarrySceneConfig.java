package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarrySceneConfig implements Serializable {
    public String sceneName;
    public int sceneId;
    public String sceneUrl;
    public int choose;
    public int num;
    public int sceneLevel;
    public String sceneLevelDesc;
}
