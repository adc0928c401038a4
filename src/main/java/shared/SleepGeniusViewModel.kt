package shared

/** The activity's state view model, under the name the VelviVo details know it by ("Sleep Genius" is VelviVo's old name). */
typealias SleepGeniusViewModel = app.viewmodel.StateViewModel
