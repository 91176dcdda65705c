/*
 * Keeps credit journals in memory, keyed by each journal's "id" value, and reads credit limits and
 * per-entity settings from the "ccm" resource bundle. The add and delete methods change the shared
 * journal map. The balance query reads that map: it first gets the customer's limit through
 * queryCreditScheme, then subtracts every stored journal amount booked to the same customer.
 */
package kd.scmc.ccm.mservice;

import static java.util.Collections.*;

import java.math.BigDecimal;
import java.util.*;

import kd.scmc.ccm.mservice.api.*;

/**
 * Journals kept in memory; scheme and entity config from ccm.properties. A journal holds id,
 * customer (Long), amount (BigDecimal); params hold customer (Long) or entity.
 */
public class CustomerCreditServiceImpl implements CustomerCreditControlService, CreditQueryService {
    /**
     * Loaded once per instance; ResourceBundle.getBundle throws MissingResourceException if no
     * "ccm" bundle is found.
     */
    private final ResourceBundle settings = ResourceBundle.getBundle("ccm");
    private final Map<Object, Map<String, Object>> journals = new HashMap<>();

    public Map<String, Object> checkConfigByCustomer(List<Map<String, Long>> customers) {
        Map<String, Object> result = new HashMap<>();
        for (Map<String, Long> customer : customers) {
            Long id = customer.get("customer");
            // Keyed by the id's string form, so duplicate customers collapse to one entry, and a
            // missing "customer" value throws NullPointerException here.
            result.put(id.toString(), settings.containsKey("limit." + id));
        }
        return result;
    }

    public Map<String, Object> increaseByCustomer(List<Map<String, Object>> journals) {
        for (Map<String, Object> journal : journals) {
            this.journals.put(journal.get("id"), journal);
        }
        // This counts the input list, not distinct journals: ids 1, 2, 1 report 3 while the map
        // holds two entries, because the later id 1 replaced the earlier one.
        return singletonMap("count", journals.size());
    }

    public Map<String, Object> deleteJournals(List<Map<String, Object>> journals) {
        int count = 0;
        for (Map<String, Object> journal : journals) {
            // remove returns null for an unknown id, which adds nothing to the count.
            count += this.journals.remove(journal.get("id")) == null ? 0 : 1;
        }
        return singletonMap("count", count);
    }

    public Map<String, Object> queryEntityConfig(Map<String, Object> params) {
        String prefix = params.get("entity") + ".";
        Map<String, Object> result = new HashMap<>();
        for (String key : settings.keySet()) {
            if (key.startsWith(prefix)) {
                // The entity prefix is stripped, so "sm_salorder.customer" comes back as
                // "customer".
                result.put(key.substring(prefix.length()), settings.getString(key));
            }
        }
        return result;
    }

    public Map<String, Object> queryCreditScheme(Map<String, Object> params) {
        String key = "limit." + params.get("customer");
        // The limit text is parsed by BigDecimal, so a non-numeric value throws
        // NumberFormatException.
        return settings.containsKey(key) ? singletonMap("limit", new BigDecimal(settings.getString(key))) : emptyMap();
    }

    public Map<String, Object> queryCreditBalance(Map<String, Object> params) {
        BigDecimal balance = (BigDecimal) queryCreditScheme(params).get("limit");
        if (balance == null) {
            return emptyMap();
        }
        for (Map<String, Object> journal : journals.values()) {
            // Matching uses equals, so a journal customer must be the same boxed type as the
            // parameter (Long 1001 does not equal Integer 1001).
            if (params.get("customer").equals(journal.get("customer"))) {
                balance = balance.subtract((BigDecimal) journal.get("amount"));
            }
        }
        return singletonMap("balance", balance);
    }
}
