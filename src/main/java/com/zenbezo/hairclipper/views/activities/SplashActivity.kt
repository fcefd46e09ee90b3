package com.zenbezo.hairclipper.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * FunApp observes it and starts billing once it is true.
         */
        val initResult = MutableLiveData<Boolean>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initResult.value = true
    }
}
