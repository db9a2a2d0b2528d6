/*
 * Handler that ignores the message's contents: on any message it calls
 * AppListActivity.bootCheckNewVersion with the stored context, shows an "Update Info" alert only
 * when that call returns false, then dismisses the progress dialog given at construction.
 */
package lanbetra.applist;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * The Class CheckVersionHandler.
 */
class CheckVersionHandler extends Handler
{
    
    /** The context. */
    private final Context context;
    
    /** The progress dialog. */
    private final ProgressDialog progressDialog;
    
    /**
     * Instantiates a new check version handler.
     * 
     * @param context the context
     * @param progressDialog the progress dialog
     */
    CheckVersionHandler(Context context, ProgressDialog progressDialog)
    {
        super();
        this.context = context;
        this.progressDialog = progressDialog;
    }
    
    /*
     * (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    public void handleMessage(Message msg)
    {
        if (!AppListActivity.bootCheckNewVersion(context))
        {
            new AlertDialog.Builder(context).setMessage("There is no new version available for upgrade.").setTitle("Update Info")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        // The listener is empty; the positive button closes the alert by itself.
                        public void onClick(DialogInterface dialog, int which)
                        {
                        }
                    }).show();
        }
        // Dismissal runs after the check whether or not the alert was shown.
        progressDialog.dismiss();
    }
    
}
