/*
 * Declares customer-level credit calls: a config check over Long-valued maps and two journal-map
 * operations, each returning a map.
 */
package kd.scmc.ccm.mservice.api;

import java.util.List;
import java.util.Map;

public interface CustomerCreditControlService {
    Map<String, Object> checkConfigByCustomer(List<Map<String, Long>> customers);
    Map<String, Object> increaseByCustomer(List<Map<String, Object>> journals);
    Map<String, Object> deleteJournals(List<Map<String, Object>> journals);
}
