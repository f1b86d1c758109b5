package theme;

import s0.G_2;

/**
 * Abstract and holding only static fields, so it is never instantiated. The first read of any
 * field initializes the class and runs all 201 G_2.d calls below in textual order.
 */
public abstract class MaterialColors {
    /**
     * Each literal is above Integer.MAX_VALUE, so it needs the L suffix to compile. These fields
     * are not compile-time constants, so callers read them at run time rather than having the
     * literal inlined.
     */
    public final static long shade1 = G_2.d(4294568938L);
    /**
     * Within each run of ten, the literal never increases from one shade to the next. For example,
     * shade1 through shade9 step down from 4294568938 to 4286260252.
     */
    public final static long shade2 = G_2.d(4294105045L);
    public final static long shade3 = G_2.d(4293308586L);
    public final static long shade4 = G_2.d(4292446336L);
    public final static long shade5 = G_2.d(4291649877L);
    public final static long shade6 = G_2.d(4290787627L);
    public final static long shade7 = G_2.d(4289278502L);
    public final static long shade8 = G_2.d(4287769377L);
    public final static long shade9 = G_2.d(4286260252L);
    /**
     * Same literal as shade9, so the run ends on two equal values. The fields are separate, so
     * editing one leaves the other as it was.
     */
    public final static long shade10 = G_2.d(4286260252L);
    
    /**
     * Second run, shade11 to shade20. Here shade15 repeats shade14's literal and shade20 repeats
     * shade19's.
     */
    public final static long shade11 = G_2.d(4294831596L);
    public final static long shade12 = G_2.d(4294630360L);
    public final static long shade13 = G_2.d(4294293425L);
    public final static long shade14 = G_2.d(4294022282L);
    public final static long shade15 = G_2.d(4294022282L);
    public final static long shade16 = G_2.d(4293348412L);
    public final static long shade17 = G_2.d(4291511093L);
    public final static long shade18 = G_2.d(4289739310L);
    public final static long shade19 = G_2.d(4287901990L);
    public final static long shade20 = G_2.d(4287901990L);
    
    /**
     * This run falls strictly and has no repeated literal, unlike the first two.
     */
    public final static long shade21 = G_2.d(4294307576L);
    public final static long shade22 = G_2.d(4293648112L);
    public final static long shade23 = G_2.d(4292328930L);
    public final static long shade24 = G_2.d(4291009491L);
    public final static long shade25 = G_2.d(4289690309L);
    public final static long shade26 = G_2.d(4288371126L);
    public final static long shade27 = G_2.d(4287123104L);
    public final static long shade28 = G_2.d(4285940874L);
    public final static long shade29 = G_2.d(4284692852L);
    public final static long shade30 = G_2.d(4283510367L);
    
    public final static long shade31 = G_2.d(4294241527L);
    public final static long shade32 = G_2.d(4293450479L);
    public final static long shade33 = G_2.d(4291998942L);
    public final static long shade34 = G_2.d(4290482126L);
    public final static long shade35 = G_2.d(4289030589L);
    public final static long shade36 = G_2.d(4287513773L);
    public final static long shade37 = G_2.d(4286397592L);
    public final static long shade38 = G_2.d(4285281411L);
    public final static long shade39 = G_2.d(4284165231L);
    /**
     * Same literal as shade39, so this run also ends on two equal values.
     */
    public final static long shade40 = G_2.d(4284165231L);
    
    public final static long shade41 = G_2.d(4293587704L);
    public final static long shade42 = G_2.d(4292142833L);
    public final static long shade43 = G_2.d(4289318115L);
    public final static long shade44 = G_2.d(4286559189L);
    public final static long shade45 = G_2.d(4283734471L);
    public final static long shade46 = G_2.d(4280910009L);
    public final static long shade47 = G_2.d(4280578467L);
    public final static long shade48 = G_2.d(4280246669L);
    public final static long shade49 = G_2.d(4279915126L);
    public final static long shade50 = G_2.d(4279583584L);
    
    public final static long shade51 = G_2.d(4293654011L);
    public final static long shade52 = G_2.d(4292274936L);
    public final static long shade53 = G_2.d(4289648369L);
    public final static long shade54 = G_2.d(4286956009L);
    public final static long shade55 = G_2.d(4284329442L);
    public final static long shade56 = G_2.d(4281637083L);
    public final static long shade57 = G_2.d(4281239233L);
    /**
     * shade58 to shade60 repeat the literals of shade48 to shade50, so the two runs end on the
     * same three values.
     */
    public final static long shade58 = G_2.d(4280246669L);
    public final static long shade59 = G_2.d(4279915126L);
    public final static long shade60 = G_2.d(4279583584L);

    public final static long shade61 = G_2.d(4293458165L);
    public final static long shade62 = G_2.d(4291949291L);
    public final static long shade63 = G_2.d(4288931031L);
    public final static long shade64 = G_2.d(4285978564L);
    public final static long shade65 = G_2.d(4282960304L);
    public final static long shade66 = G_2.d(4279942300L);
    public final static long shade67 = G_2.d(4279739785L);
    public final static long shade68 = G_2.d(4279537527L);
    public final static long shade69 = G_2.d(4279335012L);
    public final static long shade70 = G_2.d(4279132753L);

    public final static long shade71 = G_2.d(4293457651L);
    public final static long shade72 = G_2.d(4291882215L);
    public final static long shade73 = G_2.d(4288862670L);
    public final static long shade74 = G_2.d(4285777590L);
    public final static long shade75 = G_2.d(4282758045L);
    public final static long shade76 = G_2.d(4279672965L);
    public final static long shade77 = G_2.d(4279471477L);
    public final static long shade78 = G_2.d(4279335525L);
    public final static long shade79 = G_2.d(4279133781L);
    public final static long shade80 = G_2.d(4278932293L);
    
    public final static long shade81 = G_2.d(4293523439L);
    public final static long shade82 = G_2.d(4292145119L);
    public final static long shade83 = G_2.d(4289322943L);
    public final static long shade84 = G_2.d(4286434976L);
    public final static long shade85 = G_2.d(4283612800L);
    public final static long shade86 = G_2.d(4280790624L);
    public final static long shade87 = G_2.d(4280457556L);
    public final static long shade88 = G_2.d(4280190025L);
    public final static long shade89 = G_2.d(4279856957L);
    public final static long shade90 = G_2.d(4279523890L);
    
    public final static long shade91 = G_2.d(4293589745L);
    public final static long shade92 = G_2.d(4292212195L);
    public final static long shade93 = G_2.d(4289457094L);
    public final static long shade94 = G_2.d(4286767274L);
    public final static long shade95 = G_2.d(4284012173L);
    public final static long shade96 = G_2.d(4281257073L);
    public final static long shade97 = G_2.d(4280857699L);
    public final static long shade98 = G_2.d(4280523606L);
    public final static long shade99 = G_2.d(4280124232L);
    public final static long shade100 = G_2.d(4279790139L);
    /**
     * shade101 follows the run shade91 to shade100 on its own. Its literal is larger than
     * shade100's, so it does not continue that run's downward order.
     */
    public final static long shade101 = G_2.d(4280365352L);
    
    /**
     * No blank lines split the fifty shades from here to shade151, but they form five runs of ten.
     * New runs start at shade112, shade122, shade132 and shade142, each where the literal rises
     * again.
     */
    public final static long shade102 = G_2.d(4294900199L);
    public final static long shade103 = G_2.d(4294767567L);
    public final static long shade104 = G_2.d(4294567839L);
    public final static long shade105 = G_2.d(4294433903L);
    public final static long shade106 = G_2.d(4294234175L);
    public final static long shade107 = G_2.d(4294034447L);
    public final static long shade108 = G_2.d(4292127757L);
    /**
     * Same literal as shade108.
     */
    public final static long shade109 = G_2.d(4292127757L);
    public final static long shade110 = G_2.d(4288314634L);
    public final static long shade111 = G_2.d(4286408200L);
    /**
     * The literal rises here above shade111's, which starts a new run.
     */
    public final static long shade112 = G_2.d(4294899175L);
    public final static long shade113 = G_2.d(4294831056L);
    public final static long shade114 = G_2.d(4294629280L);
    public final static long shade115 = G_2.d(4294493297L);
    public final static long shade116 = G_2.d(4294291521L);
    public final static long shade117 = G_2.d(4294155282L);
    public final static long shade118 = G_2.d(4292249872L);
    public final static long shade119 = G_2.d(4290344718L);
    public final static long shade120 = G_2.d(4288439308L);
    public final static long shade121 = G_2.d(4286468361L);
    public final static long shade122 = G_2.d(4294832873L);
    public final static long shade123 = G_2.d(4294632915L);
    public final static long shade124 = G_2.d(4294298535L);
    public final static long shade125 = G_2.d(4293964410L);
    public final static long shade126 = G_2.d(4293630030L);
    public final static long shade127 = G_2.d(4293295650L);
    public final static long shade128 = G_2.d(4291456798L);
    public final static long shade129 = G_2.d(4289683482L);
    public final static long shade130 = G_2.d(4287844630L);
    public final static long shade131 = G_2.d(4286071314L);
    public final static long shade132 = G_2.d(4294700774L);
    public final static long shade133 = G_2.d(4294368716L);
    public final static long shade134 = G_2.d(4293770137L);
    public final static long shade135 = G_2.d(4293236838L);
    public final static long shade136 = G_2.d(4292638259L);
    public final static long shade137 = G_2.d(4292039680L);
    public final static long shade138 = G_2.d(4290398720L);
    public final static long shade139 = G_2.d(4288692224L);
    public final static long shade140 = G_2.d(4287051264L);
    public final static long shade141 = G_2.d(4285410304L);
    public final static long shade142 = G_2.d(4294835966L);
    public final static long shade143 = G_2.d(4294704380L);
    public final static long shade144 = G_2.d(4294441465L);
    public final static long shade145 = G_2.d(4294244087L);
    public final static long shade146 = G_2.d(4293981172L);
    public final static long shade147 = G_2.d(4293718257L);
    public final static long shade148 = G_2.d(4291875796L);
    public final static long shade149 = G_2.d(4289967799L);
    public final static long shade150 = G_2.d(4288125594L);
    public final static long shade151 = G_2.d(4286283133L);
    
    /**
     * Blank-line-separated runs of ten resume here and continue to shade201, each with a strictly
     * falling literal.
     */
    public final static long shade152 = G_2.d(4294507001L);
    public final static long shade153 = G_2.d(4294112244L);
    public final static long shade154 = G_2.d(4293257193L);
    public final static long shade155 = G_2.d(4292336605L);
    public final static long shade156 = G_2.d(4291481554L);
    public final static long shade157 = G_2.d(4290626503L);
    public final static long shade158 = G_2.d(4289113263L);
    public final static long shade159 = G_2.d(4287665303L);
    public final static long shade160 = G_2.d(4286152063L);
    public final static long shade161 = G_2.d(4284638567L);
    
    public final static long shade162 = G_2.d(4294244086L);
    public final static long shade163 = G_2.d(4293586413L);
    public final static long shade164 = G_2.d(4292205531L);
    public final static long shade165 = G_2.d(4290759114L);
    public final static long shade166 = G_2.d(4289378232L);
    public final static long shade167 = G_2.d(4287997350L);
    public final static long shade168 = G_2.d(4286812562L);
    public final static long shade169 = G_2.d(4285627774L);
    public final static long shade170 = G_2.d(4284443242L);
    public final static long shade171 = G_2.d(4283258454L);
    
    public final static long shade172 = G_2.d(4294112500L);
    public final static long shade173 = G_2.d(4293257448L);
    public final static long shade174 = G_2.d(4291613137L);
    public final static long shade175 = G_2.d(4289903291L);
    public final static long shade176 = G_2.d(4288258980L);
    public final static long shade177 = G_2.d(4286549133L);
    public final static long shade178 = G_2.d(4285561724L);
    public final static long shade179 = G_2.d(4284574315L);
    public final static long shade180 = G_2.d(4283521626L);
    public final static long shade181 = G_2.d(4282534217L);
    
    public final static long shade182 = G_2.d(4293651951L);
    public final static long shade183 = G_2.d(4292271071L);
    public final static long shade184 = G_2.d(4289640127L);
    public final static long shade185 = G_2.d(4286943902L);
    public final static long shade186 = G_2.d(4284312958L);
    public final static long shade187 = G_2.d(4281616734L);
    public final static long shade188 = G_2.d(4281221203L);
    public final static long shade189 = G_2.d(4280825671L);
    public final static long shade190 = G_2.d(4280364860L);
    public final static long shade191 = G_2.d(4279969329L);
    
    public final static long shade192 = G_2.d(4293586158L);
    public final static long shade193 = G_2.d(4292204764L);
    public final static long shade194 = G_2.d(4289442489L);
    public final static long shade195 = G_2.d(4286614422L);
    public final static long shade196 = G_2.d(4283852147L);
    public final static long shade197 = G_2.d(4281089616L);
    public final static long shade198 = G_2.d(4280760134L);
    /**
     * The literal differs from shade190's by one, so it is not a repeat of it.
     */
    public final static long shade199 = G_2.d(4280364861L);
    public final static long shade200 = G_2.d(4280035379L);
    public final static long shade201 = G_2.d(4279705642L);
}
