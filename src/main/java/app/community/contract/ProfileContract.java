/*
 * Declares a profile edit contract. The presenter side is a LoadingContractView typed on
 * ProfileView; it reloads and saves the profile and exposes each field as a String, apart from the
 * tags. The view side receives the selected tags.
 */
package app.community.contract;

import java.util.LinkedList;

import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface ProfileContract {

    interface ProfilePresenter extends LoadingContractView<ProfileView> {

        void reloadProfile();

        void saveProfile();

        String getName();

        String getAvatarUrl();

        /**
         * The tags are returned as a LinkedList, while onTagsSelected below hands selections over
         * as a String array.
         */
        LinkedList<String> getTags();

        String getSignature();

        String getGender();

        String getAge();

        String getWeight();

        String getHeight();

        String getCity();
    }

    interface ProfileView extends ContractPresenter {

        void onTagsSelected(String[] result);
    }
}
