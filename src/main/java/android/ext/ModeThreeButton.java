/*
 * Replaces the collection step of ConfirmSelectButton: instead of the on-screen selection, every
 * entry in the service's BucketStore is searched, and an empty store shows a message instead.
 */
package android.ext;

/**
 * Toolbar button that starts a search over the stored entries.
 */
class ModeThreeButton extends ConfirmSelectButton {

    private static String[] encodedStrings2;
	
    final MainService service3;

    public ModeThreeButton(MainService service) {
        super(service, 2131166020, 2130837573);
        this.service3 = service;
    }

    @Override
    void collectSelection() {
        BucketStore bucketStore = this.service3.bucketStore;
        if (bucketStore.count() == 0) {
            Tools.showMessage(ResourceStrings.getString2(2131166021));
        } else {
            // obj is null, so ConfirmSelectButton.applySelection skips its logging block.
            applySelection(bucketStore.toList(), null);
        }
    }
}
