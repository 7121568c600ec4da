/* Stand-in for the Baidu Map SDK (search module): base of search results, carrying the error code. */
package com.baidu.mapapi.search.core;

/** Base of all search results; {@link #error} tells whether the search succeeded. */
public class SearchResult {

    /** Outcome codes of a search. */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        SEARCH_OPTION_ERROR
    }

    /** Outcome of the search; {@link ERRORNO#NO_ERROR} when it succeeded. */
    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }
}
