// Stand-in for AMap search (com.amap.api.services.poisearch.PoiSearch), in place of the served jar's class: AMap's
// place search hosts are not reachable here, so keywords are looked up at the backend stand-in's AMap web-service
// path (v3/place/text: the units whose name, address or place holds them) through WebServiceStandIn; its Query
// carries the request and the served PoiResult the page; searchPOIAsyn answers on the main thread with 1000 or the
// network error's code.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.core.WebServiceStandIn;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PoiSearch {
    public static final String ENGLISH = "en";
    public static final String CHINESE = "zh-CN";
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** The search area (the stand-in searches without one). */
    public static class SearchBound {
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;

        public Query(String queryString, String category) {
            this(queryString, category, null);
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }
    }

    private Query query;
    private SearchBound bound;
    private String language = CHINESE;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public PoiResult searchPOI() throws AMapException {
        Map<String, String> params = new LinkedHashMap<>();
        // The query's category is never sent in this stub, so results are not narrowed by type as
        // AMap's class narrows them.
        params.put("keywords", query.getQueryString());
        params.put("city", query.getCityLimit() ? query.getCity() : null);
        params.put("page", String.valueOf(Math.max(1, query.getPageNum())));
        params.put("offset", String.valueOf(query.getPageSize()));
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (JsonElement e : WebServiceStandIn.get("v3/place/text", params).getAsJsonArray()) {
            pois.add(WebServiceStandIn.poi(e.getAsJsonObject()));
        }
        // The page count is fixed at 1 when any item came back and 0 otherwise, unlike AMap's
        // class, which derives it from the total the service reports.
        return PoiResult.createPagedResult(query, bound, new ArrayList<String>(), new ArrayList<SuggestionCity>(),
                query.getPageSize(), pois.isEmpty() ? 0 : 1, pois);
    }

    public void searchPOIAsyn() {
        WebServiceStandIn.async(() -> {
            PoiResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = searchPOI();
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final PoiResult answer = result;
            final int answerCode = code;
            WebServiceStandIn.onMain(() -> {
                if (listener != null) listener.onPoiSearched(answer, answerCode);
            });
        });
    }
}
