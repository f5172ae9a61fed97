/*
 * Presenter and view for a user profile: the presenter exposes name, tags, age, birthday,
 * location, and height and weight with their display text, plus edit and save clicks; the view
 * gets tags as a String array rather than the presenter's LinkedList.
 */
package community.contract;

import java.util.LinkedList;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;

public interface UserProfileContract {

    interface UserProfilePresenter extends ListPresenter<UserProfileView> {
        String getName();

        LinkedList<String> getTagList();

        String getAge();

        String getBirthday();

        String getLocation();

        String getHeight();

        String getWeight();

        String getHeightText();

        String getWeightText();

        void onEditClick();

        public void onSaveClick();
    }

    interface UserProfileView extends BasePresenter {
        void onTagsLoaded(String tags[]);
    }
}
