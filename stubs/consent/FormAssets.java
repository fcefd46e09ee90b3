package consent;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the consent SDK's form set-up: the app's assets go to the form through its bridge. */
public final class FormAssets {
    public final Context context;
    public final StoredInfos storedInfos;
    public final Form form;

    public FormAssets(Context context, StoredInfos storedInfos, Form form) {
        this.context = context;
        this.storedInfos = storedInfos;
        this.form = form;
    }

    public static final class StoredInfos {
        public final Map<String, Object> values = new HashMap<>();

        public JSONObject toJson() {
            return new JSONObject(values);
        }
    }

    public static final class Form {
        public final Bridge bridge;

        public Form(Bridge bridge) {
            this.bridge = bridge;
        }
    }

    /** Calls a function of the form's script. */
    public interface Bridge {
        void call(String function, String argument);
    }
}
