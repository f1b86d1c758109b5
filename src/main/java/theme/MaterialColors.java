/*
 * Defines 201 numbered Compose colors and two aliases of ColorScheme entries, all as static long
 * fields that callers read directly. Each shade comes from ColorKt.Color, which reads a 32-bit
 * ARGB value from the low bits of its long argument and returns Compose's packed encoding, so the
 * stored long is not the literal written here. These are method results, not constant expressions,
 * so javac does not inline them and every read goes through this class. The shades sit in runs,
 * usually of ten, and several runs repeat a value. The aliases come after every shade, so
 * ColorScheme is initialized only once all 201 shades exist.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and holding only static fields, so it is never instantiated. The first read of any
 * field initializes the class and runs all 201 ColorKt.Color calls below in textual order.
 */
public abstract class MaterialColors {
    /**
     * In the first run, as in most runs, the argument never grows from one entry to the next.
     * Callers address a shade only by its number, so inserting or reordering entries silently
     * changes which color an existing name yields.
     */
    public final static long shade1 = ColorKt.Color(4294568938L);
    public final static long shade2 = ColorKt.Color(4294105045L);
    public final static long shade3 = ColorKt.Color(4293308586L);
    public final static long shade4 = ColorKt.Color(4292446336L);
    public final static long shade5 = ColorKt.Color(4291649877L);
    public final static long shade6 = ColorKt.Color(4290787627L);
    public final static long shade7 = ColorKt.Color(4289278502L);
    public final static long shade8 = ColorKt.Color(4287769377L);
    public final static long shade9 = ColorKt.Color(4286260252L);
    /**
     * Same argument as shade9, so shade9 and shade10 hold equal values and differ only by name.
     */
    public final static long shade10 = ColorKt.Color(4286260252L);
    
    public final static long shade11 = ColorKt.Color(4294831596L);
    public final static long shade12 = ColorKt.Color(4294630360L);
    public final static long shade13 = ColorKt.Color(4294293425L);
    public final static long shade14 = ColorKt.Color(4294022282L);
    /**
     * Repeats shade14's argument, so this run has two equal pairs, this one mid-run and the other
     * at its end.
     */
    public final static long shade15 = ColorKt.Color(4294022282L);
    public final static long shade16 = ColorKt.Color(4293348412L);
    public final static long shade17 = ColorKt.Color(4291511093L);
    public final static long shade18 = ColorKt.Color(4289739310L);
    public final static long shade19 = ColorKt.Color(4287901990L);
    /**
     * Repeats shade19's argument, giving the run the same repeated tail as the first run.
     */
    public final static long shade20 = ColorKt.Color(4287901990L);
    
    /**
     * Third run; unlike the first two, its ten arguments are all distinct.
     */
    public final static long shade21 = ColorKt.Color(4294307576L);
    public final static long shade22 = ColorKt.Color(4293648112L);
    public final static long shade23 = ColorKt.Color(4292328930L);
    public final static long shade24 = ColorKt.Color(4291009491L);
    public final static long shade25 = ColorKt.Color(4289690309L);
    public final static long shade26 = ColorKt.Color(4288371126L);
    public final static long shade27 = ColorKt.Color(4287123104L);
    public final static long shade28 = ColorKt.Color(4285940874L);
    public final static long shade29 = ColorKt.Color(4284692852L);
    public final static long shade30 = ColorKt.Color(4283510367L);
    
    public final static long shade31 = ColorKt.Color(4294241527L);
    public final static long shade32 = ColorKt.Color(4293450479L);
    public final static long shade33 = ColorKt.Color(4291998942L);
    public final static long shade34 = ColorKt.Color(4290482126L);
    public final static long shade35 = ColorKt.Color(4289030589L);
    public final static long shade36 = ColorKt.Color(4287513773L);
    public final static long shade37 = ColorKt.Color(4286397592L);
    public final static long shade38 = ColorKt.Color(4285281411L);
    public final static long shade39 = ColorKt.Color(4284165231L);
    /**
     * Repeats shade39's argument, making this the third run, after the first two, whose last two
     * entries are equal.
     */
    public final static long shade40 = ColorKt.Color(4284165231L);
    
    /**
     * Fifth run; its last three arguments return as the last three of the next run, so shade48,
     * shade49 and shade50 equal shade58, shade59 and shade60.
     */
    public final static long shade41 = ColorKt.Color(4293587704L);
    public final static long shade42 = ColorKt.Color(4292142833L);
    public final static long shade43 = ColorKt.Color(4289318115L);
    public final static long shade44 = ColorKt.Color(4286559189L);
    public final static long shade45 = ColorKt.Color(4283734471L);
    public final static long shade46 = ColorKt.Color(4280910009L);
    public final static long shade47 = ColorKt.Color(4280578467L);
    public final static long shade48 = ColorKt.Color(4280246669L);
    public final static long shade49 = ColorKt.Color(4279915126L);
    public final static long shade50 = ColorKt.Color(4279583584L);
    
    public final static long shade51 = ColorKt.Color(4293654011L);
    public final static long shade52 = ColorKt.Color(4292274936L);
    public final static long shade53 = ColorKt.Color(4289648369L);
    public final static long shade54 = ColorKt.Color(4286956009L);
    public final static long shade55 = ColorKt.Color(4284329442L);
    public final static long shade56 = ColorKt.Color(4281637083L);
    public final static long shade57 = ColorKt.Color(4281239233L);
    /**
     * From here to shade60 the arguments copy shade48 to shade50 in order, so these three pairs
     * compare equal.
     */
    public final static long shade58 = ColorKt.Color(4280246669L);
    public final static long shade59 = ColorKt.Color(4279915126L);
    public final static long shade60 = ColorKt.Color(4279583584L);

    /**
     * Seventh run, and the eighth after it, hold ten distinct arguments each.
     */
    public final static long shade61 = ColorKt.Color(4293458165L);
    public final static long shade62 = ColorKt.Color(4291949291L);
    public final static long shade63 = ColorKt.Color(4288931031L);
    public final static long shade64 = ColorKt.Color(4285978564L);
    public final static long shade65 = ColorKt.Color(4282960304L);
    public final static long shade66 = ColorKt.Color(4279942300L);
    public final static long shade67 = ColorKt.Color(4279739785L);
    public final static long shade68 = ColorKt.Color(4279537527L);
    public final static long shade69 = ColorKt.Color(4279335012L);
    public final static long shade70 = ColorKt.Color(4279132753L);

    public final static long shade71 = ColorKt.Color(4293457651L);
    public final static long shade72 = ColorKt.Color(4291882215L);
    public final static long shade73 = ColorKt.Color(4288862670L);
    public final static long shade74 = ColorKt.Color(4285777590L);
    public final static long shade75 = ColorKt.Color(4282758045L);
    public final static long shade76 = ColorKt.Color(4279672965L);
    public final static long shade77 = ColorKt.Color(4279471477L);
    public final static long shade78 = ColorKt.Color(4279335525L);
    public final static long shade79 = ColorKt.Color(4279133781L);
    public final static long shade80 = ColorKt.Color(4278932293L);
    
    /**
     * Ninth run, also with ten distinct arguments.
     */
    public final static long shade81 = ColorKt.Color(4293523439L);
    public final static long shade82 = ColorKt.Color(4292145119L);
    public final static long shade83 = ColorKt.Color(4289322943L);
    public final static long shade84 = ColorKt.Color(4286434976L);
    public final static long shade85 = ColorKt.Color(4283612800L);
    public final static long shade86 = ColorKt.Color(4280790624L);
    public final static long shade87 = ColorKt.Color(4280457556L);
    public final static long shade88 = ColorKt.Color(4280190025L);
    public final static long shade89 = ColorKt.Color(4279856957L);
    public final static long shade90 = ColorKt.Color(4279523890L);
    
    /**
     * This run holds eleven entries, shade91 to shade101. From shade102 on, the runs therefore
     * start one number later than counting by tens suggests: at 102, 112, 122 and so on.
     */
    public final static long shade91 = ColorKt.Color(4293589745L);
    public final static long shade92 = ColorKt.Color(4292212195L);
    public final static long shade93 = ColorKt.Color(4289457094L);
    public final static long shade94 = ColorKt.Color(4286767274L);
    public final static long shade95 = ColorKt.Color(4284012173L);
    public final static long shade96 = ColorKt.Color(4281257073L);
    public final static long shade97 = ColorKt.Color(4280857699L);
    public final static long shade98 = ColorKt.Color(4280523606L);
    public final static long shade99 = ColorKt.Color(4280124232L);
    public final static long shade100 = ColorKt.Color(4279790139L);
    /**
     * Closes the eleven-entry run and is the one entry in it whose argument is larger than its
     * predecessor's.
     */
    public final static long shade101 = ColorKt.Color(4280365352L);
    
    /**
     * Five runs of ten, shade102 to shade151, follow with no blank lines between them. Their
     * boundaries show only as a jump back to a large argument, as between shade111 and shade112.
     */
    public final static long shade102 = ColorKt.Color(4294900199L);
    public final static long shade103 = ColorKt.Color(4294767567L);
    public final static long shade104 = ColorKt.Color(4294567839L);
    public final static long shade105 = ColorKt.Color(4294433903L);
    public final static long shade106 = ColorKt.Color(4294234175L);
    public final static long shade107 = ColorKt.Color(4294034447L);
    public final static long shade108 = ColorKt.Color(4292127757L);
    /**
     * Repeats shade108's argument; here the equal pair sits in the middle of the run rather than
     * at its end.
     */
    public final static long shade109 = ColorKt.Color(4292127757L);
    public final static long shade110 = ColorKt.Color(4288314634L);
    public final static long shade111 = ColorKt.Color(4286408200L);
    /**
     * Second unseparated run; all ten arguments differ.
     */
    public final static long shade112 = ColorKt.Color(4294899175L);
    public final static long shade113 = ColorKt.Color(4294831056L);
    public final static long shade114 = ColorKt.Color(4294629280L);
    public final static long shade115 = ColorKt.Color(4294493297L);
    public final static long shade116 = ColorKt.Color(4294291521L);
    public final static long shade117 = ColorKt.Color(4294155282L);
    public final static long shade118 = ColorKt.Color(4292249872L);
    public final static long shade119 = ColorKt.Color(4290344718L);
    public final static long shade120 = ColorKt.Color(4288439308L);
    public final static long shade121 = ColorKt.Color(4286468361L);
    /**
     * This run and the two starting at shade132 and shade142 have no repeated arguments.
     */
    public final static long shade122 = ColorKt.Color(4294832873L);
    public final static long shade123 = ColorKt.Color(4294632915L);
    public final static long shade124 = ColorKt.Color(4294298535L);
    public final static long shade125 = ColorKt.Color(4293964410L);
    public final static long shade126 = ColorKt.Color(4293630030L);
    public final static long shade127 = ColorKt.Color(4293295650L);
    public final static long shade128 = ColorKt.Color(4291456798L);
    public final static long shade129 = ColorKt.Color(4289683482L);
    public final static long shade130 = ColorKt.Color(4287844630L);
    public final static long shade131 = ColorKt.Color(4286071314L);
    public final static long shade132 = ColorKt.Color(4294700774L);
    public final static long shade133 = ColorKt.Color(4294368716L);
    public final static long shade134 = ColorKt.Color(4293770137L);
    public final static long shade135 = ColorKt.Color(4293236838L);
    public final static long shade136 = ColorKt.Color(4292638259L);
    public final static long shade137 = ColorKt.Color(4292039680L);
    public final static long shade138 = ColorKt.Color(4290398720L);
    public final static long shade139 = ColorKt.Color(4288692224L);
    public final static long shade140 = ColorKt.Color(4287051264L);
    public final static long shade141 = ColorKt.Color(4285410304L);
    public final static long shade142 = ColorKt.Color(4294835966L);
    public final static long shade143 = ColorKt.Color(4294704380L);
    public final static long shade144 = ColorKt.Color(4294441465L);
    public final static long shade145 = ColorKt.Color(4294244087L);
    public final static long shade146 = ColorKt.Color(4293981172L);
    public final static long shade147 = ColorKt.Color(4293718257L);
    public final static long shade148 = ColorKt.Color(4291875796L);
    public final static long shade149 = ColorKt.Color(4289967799L);
    public final static long shade150 = ColorKt.Color(4288125594L);
    public final static long shade151 = ColorKt.Color(4286283133L);
    
    /**
     * Blank lines separate the runs again from here. The five runs from shade152 to shade201 each
     * hold ten distinct arguments.
     */
    public final static long shade152 = ColorKt.Color(4294507001L);
    public final static long shade153 = ColorKt.Color(4294112244L);
    public final static long shade154 = ColorKt.Color(4293257193L);
    public final static long shade155 = ColorKt.Color(4292336605L);
    public final static long shade156 = ColorKt.Color(4291481554L);
    public final static long shade157 = ColorKt.Color(4290626503L);
    public final static long shade158 = ColorKt.Color(4289113263L);
    public final static long shade159 = ColorKt.Color(4287665303L);
    public final static long shade160 = ColorKt.Color(4286152063L);
    public final static long shade161 = ColorKt.Color(4284638567L);
    
    /**
     * The argument is one below shade145's, so the two look alike in source but are different
     * colors and never compare equal.
     */
    public final static long shade162 = ColorKt.Color(4294244086L);
    public final static long shade163 = ColorKt.Color(4293586413L);
    public final static long shade164 = ColorKt.Color(4292205531L);
    public final static long shade165 = ColorKt.Color(4290759114L);
    public final static long shade166 = ColorKt.Color(4289378232L);
    public final static long shade167 = ColorKt.Color(4287997350L);
    public final static long shade168 = ColorKt.Color(4286812562L);
    public final static long shade169 = ColorKt.Color(4285627774L);
    public final static long shade170 = ColorKt.Color(4284443242L);
    public final static long shade171 = ColorKt.Color(4283258454L);
    
    public final static long shade172 = ColorKt.Color(4294112500L);
    public final static long shade173 = ColorKt.Color(4293257448L);
    public final static long shade174 = ColorKt.Color(4291613137L);
    public final static long shade175 = ColorKt.Color(4289903291L);
    public final static long shade176 = ColorKt.Color(4288258980L);
    public final static long shade177 = ColorKt.Color(4286549133L);
    public final static long shade178 = ColorKt.Color(4285561724L);
    public final static long shade179 = ColorKt.Color(4284574315L);
    public final static long shade180 = ColorKt.Color(4283521626L);
    public final static long shade181 = ColorKt.Color(4282534217L);
    
    public final static long shade182 = ColorKt.Color(4293651951L);
    public final static long shade183 = ColorKt.Color(4292271071L);
    public final static long shade184 = ColorKt.Color(4289640127L);
    public final static long shade185 = ColorKt.Color(4286943902L);
    public final static long shade186 = ColorKt.Color(4284312958L);
    public final static long shade187 = ColorKt.Color(4281616734L);
    public final static long shade188 = ColorKt.Color(4281221203L);
    public final static long shade189 = ColorKt.Color(4280825671L);
    /**
     * The argument is one below shade199's; they look alike but remain distinct colors.
     */
    public final static long shade190 = ColorKt.Color(4280364860L);
    public final static long shade191 = ColorKt.Color(4279969329L);
    
    public final static long shade192 = ColorKt.Color(4293586158L);
    public final static long shade193 = ColorKt.Color(4292204764L);
    public final static long shade194 = ColorKt.Color(4289442489L);
    public final static long shade195 = ColorKt.Color(4286614422L);
    public final static long shade196 = ColorKt.Color(4283852147L);
    public final static long shade197 = ColorKt.Color(4281089616L);
    public final static long shade198 = ColorKt.Color(4280760134L);
    public final static long shade199 = ColorKt.Color(4280364861L);
    public final static long shade200 = ColorKt.Color(4280035379L);
    /**
     * Last numbered shade. The two aliases that follow read ColorScheme fields, which initializes
     * ColorScheme here if nothing has yet, and they then hold the same packed values as
     * ColorScheme.tone1 and ColorScheme.tone2.
     */
    public final static long shade201 = ColorKt.Color(4279705642L);
    /** The highlighted bar behind a title (app.ui.composables.SlidingAppTopBar): the gold accent. */
    public final static long highlight = ColorScheme.tone1;
    /** A widget title in the day theme (app.ui.composables.WidgetTitleRow): dark text. */
    public final static long headerText = ColorScheme.tone2;
}
