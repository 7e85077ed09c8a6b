package com.lanvevan.alu.presenter;

/**
 * MasterDataPresenter's outcome: onSuccess once the endpoint table is stored in "Content_APP",
 * onError after a network or parse failure.
 */
public interface LocationPresenterListener {
    void onSuccess(String json, String traceId, long duration);

    void onError();
}
