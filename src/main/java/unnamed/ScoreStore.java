/*
 * Wrapper over a single named MIDP record store that holds the best score as text. Each instance
 * opens the store, creating it if absent, when constructed, and the caller must close it.
 * deleteStore acts on the store name rather than the instance's handle. Failures are caught and
 * logged through logError instead of thrown, except in hasRecords.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class ScoreStore {
   private RecordStore store = null;

   public ScoreStore() {
      try {
         // true creates the store when it does not exist; on failure the handle stays null.
         this.store = RecordStore.openRecordStore("shuRiken", true);
         logError("open successfull");
      } catch (Exception e) {
         logError("not open Recstore");
         logError(e.toString());
      }
   }
   

   public final void close() {
      try {
    	  logError("close successfull");
         this.store.closeRecordStore();
         
      } catch (Exception e) {
    	  logError("not close");
          logError(e.toString());
      }
   }

   public final void deleteStore() {
      // listRecordStores returns null when the MIDlet owns no stores, and deletion is skipped in
      // that case.
      if(RecordStore.listRecordStores() != null) {
         try {
            RecordStore.deleteRecordStore("shuRiken");
         } catch (Exception e) {
             logError("not open2");
             logError(e.toString());
         }
      }

   }

   public final boolean hasRecords() throws RecordStoreNotOpenException {
      return this.store.getNumRecords() != 0;
   }

   public final void addRecord(String value) {
      byte[] bytes = value.getBytes();

      try {
         this.store.addRecord(bytes, 0, bytes.length);
      } catch (Exception e) {
         logError(e.toString());
      }
   }

   /**
    * Reads record ids 1 through the record count into a buffer that starts at 5 bytes and grows
    * when needed, and returns the last record read as text. saveBest leaves a single record, so
    * that record is the best score; for example "127" fits the initial buffer. With no records,
    * length stays 0 and the result is an empty string.
    */
   public final String readRecords() {
	   byte[] buffer= new byte[5];
      int length = 0;

      try {
  
         for(int id = 1; id <= this.store.getNumRecords(); ++id) {
            if(this.store.getRecordSize(id) > buffer.length) {
               buffer = new byte[this.store.getRecordSize(id)];
            }

            length = this.store.getRecord(id, buffer, 0);
            System.out.println("Record #" + id + ": " + new String(buffer, 0, length));
            System.out.println("------------------------------");
         }
      } catch (Exception e) {
         logError(e.toString());
      }

      return new String(buffer, 0, length);
   }

   /**
    * Used for success messages as well as failures; every message goes to standard error with a
    * prefix.
    */
   private static void logError(String message) {
      System.err.println("Msg: " + message);
   }
}
