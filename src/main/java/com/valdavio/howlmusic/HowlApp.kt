package com.valdavio.howlmusic

import app.di.HowlAppBase

/** The application; its components are built by HowlAppBase. */
class HowlApp : HowlAppBase()
