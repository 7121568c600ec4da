package com.talvelio.main.Base;

import android.os.Bundle;

/**
 * A fragment that loads its data once, when its view exists and it is visible to the user (in a
 * pager, when its page is shown).
 */
public abstract class BasePagerFragment extends BaseFragment {
    private boolean isViewInitiated;
    private boolean isVisibleToUser;
    private boolean isDataInitiated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        isVisibleToUser = getUserVisibleHint();
        tryFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
    }

    private void tryFetchData() {
        if (isViewInitiated && isVisibleToUser && !isDataInitiated && prepareFetchData()) {
            isDataInitiated = true;
            fetchData();
        }
    }

    /** Loads the fragment's data. */
    public abstract void fetchData();

    /** Whether the fragment is ready to load its data. */
    public boolean prepareFetchData() {
        return true;
    }
}
