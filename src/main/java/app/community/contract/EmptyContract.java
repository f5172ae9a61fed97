/*
 * Declares a contract pair with no methods of its own, so implementing it only means satisfying
 * ContractView and ContractPresenter.
 */
package app.community.contract;

import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.ContractView;

public interface EmptyContract {

    interface EmptyContractPresenter extends ContractView<EmptyContractView> {
    }

    interface EmptyContractView extends ContractPresenter {
    }
}
