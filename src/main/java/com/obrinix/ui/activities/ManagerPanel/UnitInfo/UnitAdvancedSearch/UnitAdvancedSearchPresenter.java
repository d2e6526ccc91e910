/*
 * Fetches the unit list from the API and prepares it for text search before the view receives it.
 * getAdvancedList starts the request. On success, getAdvancedListResponse fills each item's search
 * field by flattening the item to JSON with collectValues, then passes the list to the view.
 * Failures, network errors and authorization errors go straight to the matching view methods.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UnitAdvance;
import com.obrinix.modelDAO.UnitAdvanceDAO;

import java.util.Map;

import retrofit2.Response;

public class UnitAdvancedSearchPresenter extends BasePresenter<IUnitAdvancedSearch.View> implements IUnitAdvancedSearch.Presenter {
    UnitAdvancedSearchPresenter(IUnitAdvancedSearch.View view) {
        this.view = view;
    }


    @Override
    public void getAdvancedList(UnitAdvanceDAO unitAdvanceDAO) {
        // The request's outcome comes back through the callbacks below. Only onSuccess goes on to
        // the search preparation; the other three just notify the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitGetList(unitAdvanceDAO),new IRetrofitObject<UnitAdvance>(){


            @Override
            public void onSuccess(Response<UnitAdvance> response) {
                getAdvancedListResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void getAdvancedListResponse(UnitAdvance unitAdvanceList) {
        // The values in each item's JSON form are stored as its own search text, so one substring test
        // matches any field. This must run before the view gets the list, because the view filters
        // only on this field.
        for (UnitAdvance.ItemsDTO item:unitAdvanceList.getItems()) {
            StringBuilder values = new StringBuilder();
            // Only values are kept, never keys, and each value is followed by a newline, so a
            // query without a newline cannot match across two values. For example, an item
            // serialised as {"no":12,"owner":{"name":"B"},"tags":["x","y"]} yields
            // "12\nB\nx\ny\n".
            collectValues(new Gson().toJsonTree(item), values);
            item.setSearchField(values.toString());
        }
        view.getAdvancedListSuccess(unitAdvanceList);
    }

    /**
     * Walks the JSON tree depth-first and appends each primitive as text, so numbers and booleans
     * become strings such as 12 or true. A JSON null matches none of the branches and adds
     * nothing.
     */
    private static void collectValues(JsonElement element, StringBuilder out) {
        if (element.isJsonPrimitive()) {
            out.append(element.getAsString()).append('\n');
        } else if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                collectValues(child, out);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                collectValues(entry.getValue(), out);
            }
        }
    }
}
