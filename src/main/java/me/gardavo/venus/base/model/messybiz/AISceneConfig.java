package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;
import java.util.List;

public class AISceneConfig implements Serializable {
    public int sceneId;
    public String sceneName;
    /** The three groups of prompt words offered for the scene. */
    public List<String> firstPrompts;
    public List<String> secondPrompts;
    public List<String> thirdPrompts;
}
