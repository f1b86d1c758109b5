package app.habit2

import app.calendar2.DataBaseRepositoryImpl

/** The habit events' source over the habits repository (Koin's DefinitionFactory(9) builds it). */
class EventSource(val repository: DataBaseRepositoryImpl)
