package com.obrinix.components.graphQLConverter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Body of a GraphQL request: the query text, its operation name and its variables, serialised
 * by Gson as {"query": ..., "operationName": ..., "variables": {...}}.
 */
public class QueryContainerBuilder {

    private String query;
    private String operationName;
    private final Map<String, Object> variables = new LinkedHashMap<>();

    public QueryContainerBuilder setQuery(String query) {
        this.query = query;
        return this;
    }

    public QueryContainerBuilder setOperationName(String operationName) {
        this.operationName = operationName;
        return this;
    }

    public QueryContainerBuilder putVariable(String key, Object value) {
        variables.put(key, value);
        return this;
    }
}
