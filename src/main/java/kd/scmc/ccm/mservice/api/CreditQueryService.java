/*
 * Declares three credit queries, each taking a map of named parameters and returning a map result.
 */
package kd.scmc.ccm.mservice.api;

import java.util.Map;

public interface CreditQueryService {
    Map<String, Object> queryEntityConfig(Map<String, Object> params);
    Map<String, Object> queryCreditScheme(Map<String, Object> params);
    Map<String, Object> queryCreditBalance(Map<String, Object> params);
}
