/*
 * One wedding scene to choose: id, name, image URL, count, a choose flag, and its level with a
 * description.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarrySceneConfig implements Serializable {
    public int sceneId;
    public int num;
    public String sceneName;
    public String sceneUrl;
    public int choose;
    public int sceneLevel;
    public String sceneLevelDesc;
}
