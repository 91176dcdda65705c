/*
 * Runs the service against the real "ccm" bundle, which must define limit.1001=5000 and
 * sm_salorder.customer=customer for these assertions to hold.
 */
package kd.scmc.ccm.mservice;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.*;

import org.junit.Test;

public class CustomerCreditServiceImplTest {
    private final CustomerCreditServiceImpl service = new CustomerCreditServiceImpl();
    private final Map<String, Object> customer = singletonMap("customer", 1001L);

    private Map<String, Object> journal(long id, int amount) {
        // Copying the shared customer map gives every journal customer 1001L, the key that
        // queryCreditBalance matches.
        Map<String, Object> journal = new HashMap<>(customer);
        journal.put("id", id);
        journal.put("amount", BigDecimal.valueOf(amount));
        return journal;
    }

    @Test
    public void journalsMoveTheBalance() {
        // The second journal with id 1 replaces the first, so id 1 now holds 100 and id 2 holds
        // 200.
        service.increaseByCustomer(asList(journal(1, 300), journal(2, 200), journal(1, 100)));
        // Only id 1 is stored, so the count is 1 and id 9 is ignored.
        assertEquals(1, service.deleteJournals(asList(journal(1, 0), journal(9, 0))).get("count"));
        // The limit of 5000 minus the remaining journal of 200 gives 4800.
        assertEquals("{balance=4800}", service.queryCreditBalance(customer).toString());
    }

    @Test
    public void schemeConfigAndCheck() {
        assertEquals("{limit=5000}", service.queryCreditScheme(customer).toString());
        assertEquals("{}", service.queryCreditScheme(singletonMap("customer", 42L)).toString());
        assertEquals("customer", service.queryEntityConfig(singletonMap("entity", "sm_salorder")).get("customer"));
        assertEquals("{}", service.queryEntityConfig(singletonMap("entity", "none")).toString());
        assertEquals("{1001=true, 42=false}", service.checkConfigByCustomer(
                asList(singletonMap("customer", 1001L), singletonMap("customer", 42L))).toString());
    }
}
