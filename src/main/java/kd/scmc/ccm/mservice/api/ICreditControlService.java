/*
 * Declares credit checking and updating of business bill data packages under a named operation,
 * line-scoped variants that add line ids, a caller and extra parameters, and journal rollback. The
 * constants give shared names for operations, fields, statuses and bill entities.
 */
package kd.scmc.ccm.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public interface ICreditControlService {
    /**
     * Operation names for closing and reopening bill rows.
     */
    String ROWCLOSE         = "rowclose";
    String ROWUNCLOSE       = "rowunclose";
    String ENTITY_NAME      = "billentry";
    String ROWCLOSESTATUS   = "rowclosestatus";
    String ROWTERMINATESTATUS  = "rowterminatestatus";
    /**
     * Status codes: B is CLOSE and A is NORMAL.
     */
    String CLOSE            = "B";
    String NORMAL           = "A";
    /**
     * Entity names of the bill types.
     */
    String SM_SALORDER      = "sm_salorder";
    String SM_DELIVERNOTICE = "sm_delivernotice";
    String IM_SALOUTBILL    = "im_saloutbill";
    String SM_RETURNAPPLY   = "sm_returnapply";

    /**
     * @param dataEntities 业务单据数据包
     */
    List<Map<String, Object>> check (DynamicObject[] dataEntities, String op);

    /**
     * 下游消耗信用额度
     *
     * @param dataEntities 业务单据数据包
     */
    List<Map<String, Object>> update (DynamicObject[] dataEntities, String op);

    /**
     * Besides the bills, it takes line ids, a caller and extra parameters, and it returns a map of
     * lists.
     */
    Map<String, List> updateSupLineOp(DynamicObject[] dataEntities, List<Long> lineIds, String op, String caller, Map<String, Object> extParam);

    List<Map<String, Object>> checkSupLineOp(DynamicObject[] dataEntities, List<Long> lineIds, String op, String caller, Map<String, Object> extParam);

    Map<String, Object> updateOutBillSrcCloseBillCredit(Long[] billId, Long[] lineIds, String op, Map<String, Object> extParam);

    /**
     * Takes no bill data, only the operation and extra parameters.
     */
    void execUpdateAndReleaseLocks(String op, Map<String, Object> extParam);

    /**
     * 回滚流水信息
     *
     * @param journalIds    流水id
     * @param op            操作行为标识
     */
    @Deprecated
    void rollbackCreditJournal (List<Long> journalIds, String op);

    /**
     * 回滚流水信息
     *
     * @param journalIds    流水id
     * @param op            操作符
     */
    void rollbackCreditJournal (List<Long> journalIds, String op, String mainBillEntity);
}
