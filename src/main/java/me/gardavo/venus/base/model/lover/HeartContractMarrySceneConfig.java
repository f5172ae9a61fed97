package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarrySceneConfig implements Serializable {
    public int sceneId;
    public int num;
    public int sceneLevel;
    public String sceneName;
    public String sceneLevelDesc;
    public String sceneUrl;
    public int choose;
}
