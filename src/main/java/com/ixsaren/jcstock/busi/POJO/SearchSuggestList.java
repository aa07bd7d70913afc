/*
 * Carries a keyword list; with no setter, it is null until assigned externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class SearchSuggestList implements Serializable {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }
}
