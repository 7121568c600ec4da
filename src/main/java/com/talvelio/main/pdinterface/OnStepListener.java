package com.talvelio.main.pdinterface;

/**
 * Lets a page ask its host to move to a numbered step.
 */
public interface OnStepListener {

    /**
     * 步骤
     *
     * @param step 哪一步
     * @param isAdd 是否执行下一步
     */
    void goStep(int step, boolean isAdd);

}
