package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class VoiceMatchSceneTask implements Serializable {
    /** The heading of the task popup. */
    public String title;
    /** The tasks of the scene link, each with what it asks and how far it is. */
    public java.util.List<Task> taskList;

    public static class Task implements Serializable {
        public String name;
        public String reward;
        /** Done so far, and the count that completes it. */
        public int progress;
        public int total;
    }
}
