package com.bratavik.mobile.design;

/**
 * Base of the signed-in picker screens that are opened with startActivityForResult. They have the
 * toolbar with a back icon and no drawer: the screen ends either with the chosen item through
 * setResult or, on back, with RESULT_CANCELED.
 */
public class TemplateActivityForResult extends TemplateMng {

    public TemplateActivityForResult(int _pageLayout, int _titleId) {
        super(_pageLayout, _titleId, true);
    }
}
