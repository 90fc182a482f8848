package unnamed;

import com.brimelor.wallpaper.base.bean.PageTag;
import com.brimelor.wallpaper.base.enum_class.FunctionScene;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.I2VSampleItem;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** One opening of the image selector: its settings, the items picked so far and where the result goes. */
public class MediaPresenter {
    /** The function the images are picked for. */
    public FunctionScene config = FunctionScene.UNKNOWN;
    /**
     * Holds an unknown scene and an empty page tag until the opener fills it in.
     */
    public SelectorConfig sessionInfo = new SelectorConfig(FunctionScene.UNKNOWN, new PageTag(""));
    public PermissionChecker2 permissionChecker;
    /**
     * The items picked so far. getSelectedCount reads its size, and callers can change it
     * directly.
     */
    public final ArrayList<LocalMedia> selectedList = new ArrayList<>();
    /**
     * Until the opener changes these, one image is picked, without a camera entry, on a grid of 4
     * columns.
     */
    public int maxSelectCount = 1;
    public boolean enableCamera;
    public int gridColumns = 4;
    /** How the selector was opened; reported as the way the photo was got. */
    public String tag = "";
    /**
     * Faces are checked unless the opener turns this off.
     */
    public boolean checkFace = true;
    public List<I2VSampleItem> sampleList = new ArrayList<>();
    public EngineFactory imageEngine;
    public OnResultCallback<LocalMedia> resultCallback;
    public FragmentConfigurator fragmentConfigurator;

    public int getSelectedCount() {
        return selectedList.size();
    }

    /** Lets the opener set up the picker that fills the selector's screen. */
    public interface FragmentConfigurator {
        void configure(PictureCommonFragment fragment, SelectorConfig selectorConfig, FragmentPicker.BackListener setBackListener);
    }
}
