package metricapush

import android.content.Context
import push.PushManager

/** Push through AppMetrica Push; GPApp activates it with this context. */
class AppMetricaPushManager(val context: Context) : PushManager
