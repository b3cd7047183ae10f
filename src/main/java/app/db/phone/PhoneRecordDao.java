package app.db.phone;

import java.util.List;

/**
 * @Desc 接口
 */
public interface PhoneRecordDao {

    /**
     * 添加数据
     */
    void insertPhoneRecord(PhoneRecord record);

    /**
     * 删除数据
     */
    void deletePhoneRecordByPhone(String uuid, String phone);

    /************************************查询数据***********************************/

    /**
     * 获取所有数据
     */
    List<PhoneRecord> getAllPhoneRecord(String uuid);

    /**
     * 获取第一条数据
     */
    PhoneRecord getFirstPhoneRecord(String uuid, String phone);

    /**
     * 根据电话号码获取数据
     */
    List<PhoneRecord> getPhoneRecordByPhone(String uuid, String phone);

    /**
     * 更新通话时间
     */
    void updateConversationTime(String id, long time);

    /**
     * 更新计费状态
     */
    void updateFeeStatus(String uuid, String roomId, int feeStatus);

    /**
     * 更新预扣费状态
     */
    void updateWithholding(String uuid, String roomId, int withholding);
}
