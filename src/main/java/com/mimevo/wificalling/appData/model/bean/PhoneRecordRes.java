package com.mimevo.wificalling.appData.model.bean;

import app.db.phone.PhoneRecord;

/**
 * Reply of cdr: the billed record.
 */
public class PhoneRecordRes extends BaseResBean<PhoneRecord> {
}
