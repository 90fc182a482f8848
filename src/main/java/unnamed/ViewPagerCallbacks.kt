package unnamed

import android.view.ViewGroup

abstract class ViewPagerCallbacks {

    open fun onPause() {

    }

    open fun onResume() {

    }

    open fun onCreate() {

    }

    open fun onDestroy() {
    }

    open fun onAttach() {

    }

    open fun onDetach() {



    }

    open fun bindItem( data: ActionData) {

    }

    open fun onMessage(message: String) {

    }

    open fun restoreState(){

    }

    open fun startUpdate(container: ViewGroup? = null){
        //Leave the content Nullable
    }

    open fun finishUpdate(){}

}
