package lib;

import javax.microedition.rms.RecordStoreException;

// Kho dữ liệu
public final class RecordStore {
    private RecordStore() {
    }

    // Mở kho theo tên, tạo mới nếu create
    public static javax.microedition.rms.RecordStore apenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore(name, create);
    }
}
