package one.assistant;

/** A page that hosts a chat of its own (an assistant chat): the chat's input hears when the page resumes. */
public interface AssistantPage {
}
